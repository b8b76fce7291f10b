// Stand-in automation script for task type 2, version 3.
module.exports = { taskType: 2, version: 3, run: function (ctx) { ctx.log('task type 2 done'); return true; } };
