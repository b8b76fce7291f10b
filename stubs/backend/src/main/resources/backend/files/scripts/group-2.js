// Stand-in automation script for task type 3, version 2.
module.exports = { taskType: 3, version: 2, run: function (ctx) { ctx.log('task type 3 done'); return true; } };
