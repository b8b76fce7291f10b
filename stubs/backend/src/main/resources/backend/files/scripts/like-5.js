// Stand-in automation script for task type 1, version 5.
module.exports = { taskType: 1, version: 5, run: function (ctx) { ctx.log('task type 1 done'); return true; } };
